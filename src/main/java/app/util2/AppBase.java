/*
 * Concrete subclass of BaseApp that adds no members of its own.
 */
package app.util2;

import base.BaseApp;

public class AppBase extends BaseApp
{
}
