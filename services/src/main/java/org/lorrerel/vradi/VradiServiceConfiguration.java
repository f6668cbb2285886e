package org.lorrerel.vradi;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.nuiton.util.ApplicationConfig;

/**
 * Global service configuration, loaded once from {@value #CONFIG_FILE} on the class path. A JVM
 * system property of the same key overrides a value of the file.
 */
public class VradiServiceConfiguration {

    public static final String CONFIG_FILE = "vradi-services.properties";

    protected static ApplicationConfig config;

    private VradiServiceConfiguration() {
    }

    /**
     * Synchronized, so concurrent first calls load the file once, and every caller gets the same
     * object.
     */
    public static synchronized ApplicationConfig getConfig() {
        if (config == null) {
            Properties properties = new Properties();
            try (InputStream in = VradiServiceConfiguration.class.getClassLoader()
                    .getResourceAsStream(CONFIG_FILE)) {
                properties.load(in);
            } catch (IOException ex) {
                throw new IllegalStateException("Can't read " + CONFIG_FILE, ex);
            }
            ApplicationConfig result = new ApplicationConfig();
            // Only keys present in the file are read, so a system property whose key the file
            // lacks is ignored.
            for (String key : properties.stringPropertyNames()) {
                result.setOption(key, System.getProperty(key, properties.getProperty(key)));
            }
            // Assigned only after every option is set, so a failed read leaves config null and the
            // next call tries again.
            config = result;
        }
        return config;
    }
}
