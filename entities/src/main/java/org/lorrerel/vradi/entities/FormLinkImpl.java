/*
 * Concrete FormLink entity with no behaviour of its own; its constructors give FormLinkAbstract
 * nothing, a Wikitty, or another entity's Wikitty.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

public class FormLinkImpl extends FormLinkAbstract {

    private static final long serialVersionUID = -5547090359485087912L;

    public FormLinkImpl() {
    }

    public FormLinkImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public FormLinkImpl(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

}
