package cn.droidlover.xdroidmvp.imageloader;

/**
 * Gives the app's image loader.
 */
public class ILFactory {

    private static volatile ILoader loader;

    public static ILoader getLoader() {
        if (loader == null) {
            synchronized (ILFactory.class) {
                if (loader == null) {
                    loader = new GlideLoader();
                }
            }
        }
        return loader;
    }
}
