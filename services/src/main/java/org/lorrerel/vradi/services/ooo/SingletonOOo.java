package org.lorrerel.vradi.services.ooo;

import com.sun.star.frame.XComponentLoader;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;

import ooo.connector.BootstrapSocketConnector;

/**
 * The one office of the process: started from its program folder on first use, connected to, and
 * stopped when the JVM exits.
 */
public class SingletonOOo {

    /**
     * Set only inside the synchronized GetInstance, and never reset afterwards.
     */
    protected static SingletonOOo instance;

    protected final XComponentContext xContext;

    protected final XComponentLoader loader;

    protected SingletonOOo(String officeProgramFolder) throws Exception {
        final BootstrapSocketConnector connector = new BootstrapSocketConnector(officeProgramFolder);
        xContext = connector.connect();
        // The hook disconnects the office when the JVM exits, including through System.exit. It is
        // registered only after connect succeeds.
        Runtime.getRuntime().addShutdownHook(new Thread(connector::disconnect));
        Object desktop = xContext.getServiceManager().createInstanceWithContext(
                "com.sun.star.frame.Desktop", xContext);
        // Every document of the process is loaded through this one desktop loader.
        loader = UnoRuntime.queryInterface(XComponentLoader.class, desktop);
    }

    /**
     * @param officeProgramFolder office program folder, used by the first call only
     */
    public static synchronized SingletonOOo GetInstance(String officeProgramFolder) throws Exception {
        // If the constructor throws, instance stays null, so the next call tries to start the
        // office again.
        if (instance == null) {
            instance = new SingletonOOo(officeProgramFolder);
        }
        return instance;
    }

    public XComponentContext getXContext() {
        return xContext;
    }

    public XComponentLoader getLoader() {
        return loader;
    }
}
