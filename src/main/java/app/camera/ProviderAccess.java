/*
 * Static helper that ignores its Provider argument and always returns Provider.DEFAULT.
 */
package app.camera;

import app.identity.Identifier;

public final class ProviderAccess
{
	public static Identifier current(Provider self)
	{
		return Provider.DEFAULT;
	}
}
