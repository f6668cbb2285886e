package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors for QueryMaker fields stored on a Wikitty; each call reads or writes the live Wikitty
 * directly.
 */
public class QueryMakerHelper {

    /**
     * No instances. Every method is static and works only on the Wikitty passed in.
     */
    private QueryMakerHelper() {
    }

    /**
     * Get the field {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_QUERYMAKER_QUERIES.
     */
    static public Set<String> getQueries(Wikitty wikitty) {
        // Reads by extension name and field name. What comes back for an unset field is up to the
        // Wikitty.
        Set<String> result = wikitty.getFieldAsSet(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES, String.class);
        return result;
    }

    /**
     * Set the field {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty The Wikitty on wich set the field
     * @param queries The new value to set. All previous values will be removed.
     */
    static public void setQueries(Wikitty wikitty, Set<String> queries) {
        // Replaces the whole field in one call, unlike addAllQueries, which adds element by
        // element.
        wikitty.setField(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES, queries);
    }

    /**
     * Add all elements to the field {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty the Wikitty on wich add all elements to the field
     * @param queries the elements to add
     */
    static public void addAllQueries(Wikitty wikitty, Set<String> queries) {
        // A null set is a no-op, not an error. An empty set also leaves the field unchanged.
        if (queries != null) {
            for (String id : queries) {
                // Each element goes through addQueries, so whatever addToField does with an
                // element already present applies here too.
                addQueries(wikitty, id);
            }
        }
    }

    /**
     * Add a element to the {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty the Wikitty on wich add an element to the field
     * @param element the element to add
     */
    static public void addQueries(Wikitty wikitty, String element) {
        wikitty.addToField(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES, element);
    }

    /**
     * Remove a element to the {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty the Wikitty on wich remove an element to the field
     * @param element the element to remove
     */
    static public void removeQueries(Wikitty wikitty, String element) {
        wikitty.removeFromField(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES, element);
    }

    /**
     * Remove all elements of the field {@link QueryMaker#FQ_FIELD_QUERYMAKER_QUERIES}
     *
     * @param wikitty the Wikitty on wich remove all elements of the field
     */
    static public void clearQueries(Wikitty wikitty) {
        wikitty.clearField(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES);
    }

    /**
     * Compare the extension QueryMaker of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if QueryMaker extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES);
            Object f2 = w2.getFieldAsObject(QueryMaker.EXT_QUERYMAKER, QueryMaker.FIELD_QUERYMAKER_QUERIES);
            // The same reference, including both null, counts as equal. Otherwise f1's equals
            // decides, so null against non-null gives false.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link QueryMaker#EXT_QUERYMAKER}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link QueryMaker#EXT_QUERYMAKER}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Alias only; it always gives the same answer as hasExtension.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link QueryMaker#EXT_QUERYMAKER}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link QueryMaker#EXT_QUERYMAKER}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(QueryMaker.EXT_QUERYMAKER);
    }

    /**
     * Add extension {@link QueryMaker#EXT_QUERYMAKER} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Adds the extensions in list order. For QueryMaker the list holds only its own extension.
        for (WikittyExtension ext : QueryMakerAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
