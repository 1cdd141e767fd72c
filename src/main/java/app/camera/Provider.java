/*
 * Contract for an object that reports an Identifier state and filters lists of CodeLookup, with a
 * shared default identifier.
 */
package app.camera;

import app.identity.Identifier;
import app.identity.SimpleIdentifier;

import java.util.List;

public interface Provider
{
	Identifier DEFAULT = new SimpleIdentifier(new Object());

	Identifier getState();

	List <CodeLookup> filter(List <CodeLookup> items);
}
