/*
 * Checks the shape of the filter trees VradiQueryParser builds, and that unsupported query parts
 * throw. Two helpers cast a node to the expected kind and assert its contents. Each call to the
 * list helper returns the children for the next level of checks.
 */
package org.lorrerel.vradi.services.search;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class VradiQueryParserTreeTest {

    static void assertCompare(String field, String value, Filter filter) {
        // A node of the wrong kind fails the test here with ClassCastException.
        CompareFilter compare = (CompareFilter) filter;
        Assert.assertEquals(field, compare.getFieldName());
        Assert.assertEquals(value, compare.getValue());
    }

    static List<Filter> assertList(FilterList.Operator operator, int size, Filter filter) {
        FilterList list = (FilterList) filter;
        Assert.assertEquals(operator, list.getOperator());
        Assert.assertEquals(size, list.getFilters().size());
        return list.getFilters();
    }

    @Test
    public void testTree() throws UnsupportedQueryException {
        // get(0) skips the wrapping AND list, leaving AND(a:x, NOT(OR(b:y, b:z))).
        Filter query = VradiQueryParser.parse("a:x AND NOT (b:y OR b:z)").getFilters().get(0);
        List<Filter> and = assertList(FilterList.Operator.AND, 2, query);
        assertCompare("a", "x", and.get(0));
        List<Filter> not = assertList(FilterList.Operator.NOT, 1, and.get(1));
        List<Filter> or = assertList(FilterList.Operator.OR, 2, not.get(0));
        assertCompare("b", "y", or.get(0));
        assertCompare("b", "z", or.get(1));

        // a bare term goes to the default field
        assertCompare(VradiQueryParser.DEFAULT_FIELD, "toto",
                VradiQueryParser.parse("toto").getFilters().get(0));
        // The two-argument parse sends bare terms to the field it is given.
        assertCompare("other", "toto", VradiQueryParser.parse("toto", "other").getFilters().get(0));
    }

    @Test
    public void testUnsupportedParts() {
        // a required term, and terms joined with no operator, stand for no filter
        for (String query : new String[] {"+a:x", "a:x b:y"}) {
            try {
                VradiQueryParser.parse(query);
                // Assert.fail throws an AssertionError, which the catch below does not catch, so a
                // query that parses fails the test under its own text.
                Assert.fail(query);
            } catch (UnsupportedQueryException expected) {
            }
        }
    }
}
