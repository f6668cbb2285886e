/*
 * Stand-in, written from this project's callers only: the extension definition of the wikitty
 * storage library, which no registry serves. See README.md.
 */
package org.nuiton.wikitty.entities;

import java.io.Serializable;
import java.util.Map;

/**
 * A named, versioned set of field definitions, which may require one other extension.
 */
public class WikittyExtension implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Type and multiplicity of one field.
     */
    public static class FieldType implements Serializable {

        private static final long serialVersionUID = 1L;

        /** Upper bound of a field declared with "*". */
        public static final int NOLIMIT = Integer.MAX_VALUE;

        protected final String type;
        protected final int lowerBound;
        protected final int upperBound;

        public FieldType(String type, int lowerBound, int upperBound) {
            this.type = type;
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        /**
         * @return true for a multi-valued field, which holds a set
         */
        public boolean isCollection() {
            return upperBound > 1;
        }

        @Override
        public String toString() {
            return type + (isCollection() ? "[" + lowerBound + "-"
                    + (upperBound == NOLIMIT ? "*" : upperBound) + "]" : "");
        }
    }

    protected final String name;
    protected final String version;
    protected final String requires;
    protected final Map<String, FieldType> fields;

    public WikittyExtension(String name, String version, String requires,
            Map<String, FieldType> fields) {
        this.name = name;
        this.version = version;
        this.requires = requires;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the name of the extension that must be on a wikitty before this one, or null
     */
    public String getRequires() {
        return requires;
    }

    /**
     * @return the type of the field, or null when this extension does not declare it
     */
    public FieldType getFieldType(String fieldName) {
        return fields.get(fieldName);
    }

    @Override
    public String toString() {
        return name + "[" + version + "]" + fields;
    }
}
