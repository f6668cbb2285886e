/*
 * Instantiable User entity; all field access and events come from UserAbstract.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Concrete User entity; behaviour comes from UserAbstract.
 */
public class UserImpl extends UserAbstract {

    private static final long serialVersionUID = 8222845986255429769L;

    public UserImpl() {
    }

    public UserImpl(Wikitty wikitty) {
        super(wikitty);
    }

    /**
     * Passes the other entity's Wikitty to UserAbstract; null throws NullPointerException.
     */
    public UserImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
