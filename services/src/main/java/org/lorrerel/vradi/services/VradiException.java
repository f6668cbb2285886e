/*
 * Checked failure of the services, carrying a message and the wrapped cause.
 */
package org.lorrerel.vradi.services;

/**
 * Checked exception of the services.
 */
public class VradiException extends Exception {

    private static final long serialVersionUID = 1L;

    public VradiException(String message, Throwable cause) {
        super(message, cause);
    }
}
