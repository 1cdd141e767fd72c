/*
 * Abstract Runnable with no members, so subclasses supply run.
 */
package app.log;

public abstract class UploadWorker implements Runnable {

}
