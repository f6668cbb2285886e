/*
 * Gives the Sending entity a Wikitty-backed base class whose extension declares no fields, so the
 * class has no accessors. Its constructors hand a Wikitty to BusinessEntityImpl, and
 * getStaticExtensions returns the fixed one-entry extension list.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base Sending entity; its extension declares no field.
 */
public abstract class SendingAbstract extends BusinessEntityImpl implements Sending {

    static public final List<WikittyExtension> extensions;

    public SendingAbstract() {
    }

    public SendingAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public SendingAbstract(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionSending = new WikittyExtension(Sending.EXT_SENDING, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        exts.add(extensionSending);
        // This static block runs after extensionSending is initialised because static initialisers
        // run in source order; moving it above that field would put null in the list.
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        return getWikitty().toString();
    }
}
