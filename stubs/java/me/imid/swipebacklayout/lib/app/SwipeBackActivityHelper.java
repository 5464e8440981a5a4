// Stands in for me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper (SwipeBackLayout library).
// The app only declares fields of this type and never creates one, so the type is all it needs.
package me.imid.swipebacklayout.lib.app;

public class SwipeBackActivityHelper {
}
