/*
 * Concrete Client entity that adds no behaviour of its own; ClientAbstract does all the work.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

public class ClientImpl extends ClientAbstract {

    private static final long serialVersionUID = 7699408713926569850L;

    public ClientImpl() {
    }

    public ClientImpl(Wikitty wikitty) {
        super(wikitty);
    }

    /**
     * Nothing here checks that the other entity's Wikitty carries the Client extension.
     */
    public ClientImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
