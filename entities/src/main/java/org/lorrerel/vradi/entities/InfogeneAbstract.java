/*
 * Builds the Infogene extension of eleven fields, including the multi-valued tag, and publishes it
 * as an unmodifiable one-element list that Form's extension list and InfogeneHelper.addExtension
 * both read.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base Infogene entity; it holds only the Infogene extension, which other entities put before
 * their own.
 */
public abstract class InfogeneAbstract extends BusinessEntityImpl implements Infogene {

    /**
     * Set by the static block; loading this class from another class's static setup fills it
     * before it is read.
     */
    static public final List<WikittyExtension> extensions;

    // field definition
    static public final WikittyExtension extensionInfogene = new WikittyExtension(Infogene.EXT_INFOGENE, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String id unique=\"true\"",
            "String objet unique=\"true\"",
            "Date creationDate unique=\"true\"",
            "String sourceURL unique=\"true\"",
            "String sourceText unique=\"true\"",
            "String entity unique=\"true\"",
            "String country unique=\"true\"",
            "String department unique=\"true\"",
            "String description unique=\"true\"",
            "String tag[0-*] unique=\"true\"",
            "Wikitty status unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // The block follows extensionInfogene in the source, so the field is already built here.
        exts.add(extensionInfogene);
        extensions = Collections.unmodifiableList(exts);
    }
}
