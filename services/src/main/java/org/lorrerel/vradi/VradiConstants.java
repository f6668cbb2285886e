package org.lorrerel.vradi;

import java.util.regex.Pattern;

public class VradiConstants {

    /** Import time of an xml stream, such as 2:35 or 12:35: hour in group 1, minutes in group 2. */
    public static final Pattern XML_STREAM_IMPORT_TIME = Pattern.compile("^(\\d{1,2}):(\\d{2})$");

    /**
     * The private constructor keeps this class a holder of constants only.
     */
    private VradiConstants() {
    }
}
