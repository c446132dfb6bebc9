/*
 * Application class whose behavior comes entirely from BaseApplication; it declares nothing
 * itself.
 */
package uz.devteam.hajjumrahguide.app;

import core.BaseApplication;

public final class App extends BaseApplication {
}
