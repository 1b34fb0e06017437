package w1;

import java.security.Permission;

/** Turns System.exit into an ExitException, so that no test ends the JVM. */
public class NoExit extends SecurityManager {
    public static class ExitException extends SecurityException {
        public ExitException(int status) {
            super("System.exit(" + status + ")");
        }
    }

    public static void install() {
        if (!(System.getSecurityManager() instanceof NoExit)) {
            System.setSecurityManager(new NoExit());
        }
    }

    /** Call in @After: surefire ends its JVM with System.exit. */
    public static void uninstall() {
        System.setSecurityManager(null);
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkExit(int status) {
        throw new ExitException(status);
    }
}
