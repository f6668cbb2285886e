/*
 * Stand-in, written from this project's callers only: the application configuration of a library
 * of the product's maker, of which no build is used. It holds options in memory. See README.md.
 */
package org.nuiton.util;

import java.util.Properties;

/**
 * Options by key.
 */
public class ApplicationConfig {

    protected final Properties options = new Properties();

    /**
     * @return the option's value, or null when it is not set
     */
    public String getOption(String key) {
        return options.getProperty(key);
    }

    public void setOption(String key, String value) {
        options.setProperty(key, value);
    }
}
