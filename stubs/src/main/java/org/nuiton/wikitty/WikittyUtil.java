/*
 * Stand-in, written from this project's callers only: the field definition parser of the wikitty
 * storage library, which no registry serves. See README.md.
 */
package org.nuiton.wikitty;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.nuiton.wikitty.entities.WikittyExtension.FieldType;

public class WikittyUtil {

    /** "Type name", an optional "[lower-upper]" and optional tags such as unique="true". */
    protected static final Pattern FIELD_SPEC =
            Pattern.compile("\\s*(\\w+)\\s+(\\w+)(?:\\[(\\d+)-(\\d+|\\*)\\])?(\\s+.*)?");

    private WikittyUtil() {
    }

    /**
     * Turns field specs such as {@code Wikitty user[0-*] unique="true"} into a map of field name
     * to type and multiplicity, in the order given.
     *
     * @throws IllegalArgumentException for a spec that can't be read
     */
    public static LinkedHashMap<String, FieldType> buildFieldMapExtension(String... specs) {
        LinkedHashMap<String, FieldType> result = new LinkedHashMap<String, FieldType>();
        for (String spec : specs) {
            Matcher m = FIELD_SPEC.matcher(spec);
            if (!m.matches()) {
                throw new IllegalArgumentException("Bad field definition: " + spec);
            }
            int lower = 0;
            int upper = 1;
            if (m.group(3) != null) {
                lower = Integer.parseInt(m.group(3));
                upper = "*".equals(m.group(4)) ? FieldType.NOLIMIT : Integer.parseInt(m.group(4));
            }
            result.put(m.group(2), new FieldType(m.group(1), lower, upper));
        }
        return result;
    }
}
