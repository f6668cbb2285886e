package org.lorrerel.vradi;

import java.util.Locale;

import org.nuiton.util.ApplicationConfig;

/**
 * Typed reads of the service configuration options.
 */
public class VradiServiceConfigurationHelper {

    /** Program folder of the office, the one that holds soffice. */
    public static final String OPEN_OFFICE_EXEC_DIR = "vradi.openoffice.execdir";

    /** Locale of the generated documents, such as fr_FR. */
    public static final String LOCALE = "vradi.locale";

    private VradiServiceConfigurationHelper() {
    }

    public static String getOpenOfficeExecDir(ApplicationConfig config) {
        // The option is returned as written, with no check that the folder exists.
        return config.getOption(OPEN_OFFICE_EXEC_DIR);
    }

    /**
     * @return the locale written as language, country and variant joined by "_"
     */
    public static Locale getLocale(ApplicationConfig config) {
        // The limit of 3 keeps later underscores in the variant: "fr_FR" gives fr and FR with no
        // variant, and "de_DE_a_b" gives the variant "a_b".
        String[] parts = config.getOption(LOCALE).split("_", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }
}
