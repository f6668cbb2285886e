/*
 * Concrete XmlStream entity with no behaviour of its own; its three constructors only pass no
 * argument, a Wikitty, or another entity's Wikitty up to XmlStreamAbstract.
 */
package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * XmlStreamImpl.
 *
 * A recopier pour chaque implementation de BusinessEntity'
 */
public class XmlStreamImpl extends XmlStreamAbstract {

    /** serialVersionUID. */
    private static final long serialVersionUID = -300744095302715774L;

    public XmlStreamImpl() {
        super();
    }

    public XmlStreamImpl(Wikitty wikitty) {
        super(wikitty);
    }

    public XmlStreamImpl(BusinessEntityImpl bei) {
        // Takes the Wikitty held by bei, so passing a null bei throws NullPointerException.
        super(bei.getWikitty());
    }
}
