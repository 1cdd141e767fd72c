/*
 * The activity is wrapped in a Container, and the Container in a Panel. All three links are final
 * and set once in the constructor, so the holder keeps the activity for as long as the holder
 * lives.
 */
package app.nav;

import android.app.Activity;

/** The navigation panel of a screen: panel.container.activity is the screen it belongs to. */
public class NavigationHolder {
    public final Panel panel;

    public NavigationHolder(Activity activity) {
        this.panel = new Panel(new Container(activity));
    }

    public static final class Panel {
        public final Container container;

        public Panel(Container container) {
            this.container = container;
        }
    }

    public static final class Container {
        public final Activity activity;

        public Container(Activity activity) {
            this.activity = activity;
        }
    }
}
