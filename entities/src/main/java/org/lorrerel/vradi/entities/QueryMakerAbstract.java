package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base QueryMaker entity; it holds only the QueryMaker extension, which other entities put before
 * their own.
 */
public abstract class QueryMakerAbstract extends BusinessEntityImpl implements QueryMaker {

    /**
     * Set once by the static block below and wrapped unmodifiable, so callers cannot add or drop
     * extensions.
     */
    static public final List<WikittyExtension> extensions;

    // field definition
    static public final WikittyExtension extensionQueryMaker = new WikittyExtension(QueryMaker.EXT_QUERYMAKER, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String queries[0-*] unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // This block must stay after the extensionQueryMaker initializer. Java runs static
        // initializers in text order, so an earlier block would add null here.
        exts.add(extensionQueryMaker);
        extensions = Collections.unmodifiableList(exts);
    }
}
