/*
 * Concrete Group entity with no members of its own; all field access comes from GroupAbstract.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Concrete Group entity; behaviour comes from GroupAbstract.
 */
public class GroupImpl extends GroupAbstract {

    /**
     * Fixed so serialized instances keep a stable version.
     */
    private static final long serialVersionUID = 8786421096319948855L;

    public GroupImpl() {
    }

    public GroupImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public GroupImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
