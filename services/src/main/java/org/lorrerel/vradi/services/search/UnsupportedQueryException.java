package org.lorrerel.vradi.services.search;

/**
 * A query that can't be parsed, or that holds what no filter stands for.
 */
public class UnsupportedQueryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The cause is the parse exception for a syntax error, and null for a query part no filter
     * stands for.
     */
    public UnsupportedQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
