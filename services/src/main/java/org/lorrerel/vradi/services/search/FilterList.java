package org.lorrerel.vradi.services.search;

import java.util.List;

/**
 * Filters joined by one operator; a NOT list holds the one filter it negates.
 */
public class FilterList implements Filter {

    public enum Operator {
        AND, OR, NOT
    }

    protected final Operator operator;

    protected final List<Filter> filters;

    public FilterList(Operator operator, List<Filter> filters) {
        this.operator = operator;
        // The list is kept as passed. parse passes a singleton list, so the top-level list can't
        // be changed.
        this.filters = filters;
    }

    public Operator getOperator() {
        return operator;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    @Override
    public String toString() {
        // For example, an AND list of two terms prints as AND[objet:"a", country:"b"].
        return operator + filters.toString();
    }
}
