package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Entity that keeps a set of search queries.
 */
public interface QueryMaker extends BusinessEntity {

    /**
     * Extension name under which the queries field is stored. The helpers pass it together with
     * FIELD_QUERYMAKER_QUERIES instead of using the qualified name.
     */
    public static final String EXT_QUERYMAKER = "QueryMaker";

    public static final String FIELD_QUERYMAKER_QUERIES = "queries";

    /**
     * Qualified "extension.field" form of the same field. Keep it in step with the two names
     * above.
     */
    public static final String FQ_FIELD_QUERYMAKER_QUERIES = "QueryMaker.queries";

    /* Getter for queries */
    public Set<String> getQueries();

    /* Setter for queries */
    public void setQueries(Set<String> queries);

    /* Add all datas to field queries */
    public void addAllQueries(Set<String> queries);

    /* Add element to field queries */
    public void addQueries(String element);

    /* Remove element to field queries */
    public void removeQueries(String element);

    /* Remove all datas for field queries */
    public void clearQueries();
}
