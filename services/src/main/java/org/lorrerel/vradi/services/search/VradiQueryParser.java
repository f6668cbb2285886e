/*
 * Turns query text in Lucene's standard syntax into a filter tree. Lucene's parser first builds a
 * node tree, which toFilter walks recursively. Groups are unwrapped, AND, OR and NOT nodes become
 * FilterLists through toFilterList, and plain or quoted field nodes become CompareFilters. Any
 * other node throws UnsupportedQueryException, so the whole parse fails rather than dropping that
 * part.
 */
package org.lorrerel.vradi.services.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.lucene.queryparser.flexible.core.QueryNodeParseException;
import org.apache.lucene.queryparser.flexible.core.nodes.AndQueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.FieldQueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.GroupQueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.ModifierQueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.OrQueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.QueryNode;
import org.apache.lucene.queryparser.flexible.core.nodes.QuotedFieldQueryNode;
import org.apache.lucene.queryparser.flexible.standard.parser.StandardSyntaxParser;

/**
 * Parses a query in Lucene's syntax into filters: {@code field:term} and
 * {@code field:"a phrase"} become {@link CompareFilter}s, AND, OR and NOT become
 * {@link FilterList}s.
 */
public class VradiQueryParser {

    /** Field of the terms that name none, in {@link #parse(String)}. */
    public static final String DEFAULT_FIELD = "text";

    private VradiQueryParser() {
    }

    /**
     * Bare terms go to the "text" field, so "toto" gives a CompareFilter of text and toto.
     */
    public static FilterList parse(String query) throws UnsupportedQueryException {
        return parse(query, DEFAULT_FIELD);
    }

    /**
     * @return a list that holds the whole query as its single filter
     */
    public static FilterList parse(String query, String defaultField) throws UnsupportedQueryException {
        QueryNode node;
        try {
            node = new StandardSyntaxParser().parse(query, defaultField);
        } catch (QueryNodeParseException ex) {
            // Lucene's syntax error is kept as the cause.
            throw new UnsupportedQueryException("Can't parse query " + query, ex);
        }
        // Callers reach the root of the tree through getFilters().get(0) of this wrapper.
        return new FilterList(FilterList.Operator.AND, Collections.singletonList(toFilter(node)));
    }

    protected static Filter toFilter(QueryNode node) throws UnsupportedQueryException {
        // Parentheses add no filter of their own: "(b:y OR b:z)" becomes the OR list directly.
        if (node instanceof GroupQueryNode) {
            return toFilter(((GroupQueryNode) node).getChild());
        }
        if (node instanceof AndQueryNode) {
            return toFilterList(FilterList.Operator.AND, node.getChildren());
        }
        if (node instanceof OrQueryNode) {
            return toFilterList(FilterList.Operator.OR, node.getChildren());
        }
        // Only the NOT modifier is accepted; a required "+a:x" falls through to the throw below.
        if (node instanceof ModifierQueryNode
                && ((ModifierQueryNode) node).getModifier() == ModifierQueryNode.Modifier.MOD_NOT) {
            // A modifier node wraps one child, so the NOT list holds the single filter it negates.
            return toFilterList(FilterList.Operator.NOT, node.getChildren());
        }
        // exact classes: fuzzy terms are field nodes too
        if (node.getClass() == FieldQueryNode.class || node.getClass() == QuotedFieldQueryNode.class) {
            // The cast holds for the quoted case too, because Lucene's quoted node extends the
            // field node.
            FieldQueryNode field = (FieldQueryNode) node;
            return new CompareFilter(field.getFieldAsString(), field.getTextAsString());
        }
        throw new UnsupportedQueryException("Unsupported query part " + node.getClass().getSimpleName(), null);
    }

    protected static FilterList toFilterList(FilterList.Operator operator, List<QueryNode> children)
            throws UnsupportedQueryException {
        // Children keep their query order, and one unsupported child aborts the whole conversion.
        List<Filter> filters = new ArrayList<Filter>();
        for (QueryNode child : children) {
            filters.add(toFilter(child));
        }
        return new FilterList(operator, filters);
    }
}
