/*
 * Tests that VradiQueryParser turns Lucene-style query strings into a FilterList, and that it
 * rejects a query made only of operators. Each case parses a string, with or without a second
 * argument, and checks that exactly one top-level filter comes back.
 */
package org.lorrerel.vradi.services.search;

import org.junit.Assert;
import org.junit.Test;

public class VradiQueryParserTest {

    @Test
    public void testQueryParse() throws UnsupportedQueryException {
        String query1 = "thesaurus:toto AND NOT (acheteur:titi OR acheteur:tata)";
        FilterList filterList = VradiQueryParser.parse(query1);
        Assert.assertEquals(1, filterList.getFilters().size());

        String query2 = "toto AND NOT (acheteur:titi OR acheteur:tata)";
        filterList = VradiQueryParser.parse(query2);
        Assert.assertEquals(1, filterList.getFilters().size());

        String query3 = "text:toto AND NOT (acheteur:titi OR acheteur:tata)";
        filterList = VradiQueryParser.parse(query3);
        Assert.assertEquals(1, filterList.getFilters().size());

        String query4 = "toto AND NOT (acheteur:titi OR acheteur:tata)";
        // The same query as query2, here parsed through the two-argument overload with an extra
        // field name.
        filterList = VradiQueryParser.parse(query4, "anotherfield");
        Assert.assertEquals(1, filterList.getFilters().size());

        String query5 = "object:\"tata titi toto\"";
        filterList = VradiQueryParser.parse(query5);
        Assert.assertEquals(1, filterList.getFilters().size());
        // A bare quoted phrase yields a CompareFilter whose value is the phrase with its
        // surrounding quotes removed.
        CompareFilter f = (CompareFilter) filterList.getFilters().get(0);
        Assert.assertEquals("tata titi toto", f.getValue());
    }

    @Test(expected = UnsupportedQueryException.class)
    public void testQueryParseException() throws UnsupportedQueryException {
        // Operators with no terms between them must raise UnsupportedQueryException.
        String query1 = "AND OR NOT";
        VradiQueryParser.parse(query1);
    }
}
