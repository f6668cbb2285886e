/*
 * Concrete XmlFieldBinding entity with no behaviour of its own; each constructor only passes no
 * argument, a Wikitty, or another entity's Wikitty up to XmlFieldBindingAbstract.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * XmlFieldBindingImpl.
 *
 * A recopier pour chaque implementation de BusinessEntity'
 */
public class XmlFieldBindingImpl extends XmlFieldBindingAbstract {

    private static final long serialVersionUID = -4273850352843773384L;

    public XmlFieldBindingImpl() {
        super();
    }

    public XmlFieldBindingImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public XmlFieldBindingImpl(BusinessEntityImpl bei) {
        // Uses the Wikitty held by bei, so a null bei throws NullPointerException here.
        super(bei.getWikitty());
    }
}
