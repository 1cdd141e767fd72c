/*
 * Abstract factory whose subclasses build an Action from a Context and a SessionInfo.
 */
package app.action;

import android.content.Context;

import actions.Action;
import sessions.SessionInfo;

public abstract class ActionProvider {

    public abstract Action createAction(Context context, SessionInfo session);

}
