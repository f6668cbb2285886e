package org.lorrerel.vradi.services.search;

/**
 * A node of a parsed query: a {@link CompareFilter} or a {@link FilterList}.
 */
public interface Filter {
}
