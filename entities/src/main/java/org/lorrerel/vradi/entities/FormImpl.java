/*
 * Concrete Form entity: each constructor defers to FormAbstract, and the third passes in the
 * Wikitty taken from an existing business entity.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

public class FormImpl extends FormAbstract {

    private static final long serialVersionUID = 6207683846207570236L;

    public FormImpl() {
    }

    public FormImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public FormImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
