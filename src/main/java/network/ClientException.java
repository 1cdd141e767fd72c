/*
 * An exception for client-side failures that carries a retryable flag and folds its cause's
 * message into its own.
 */
package network;

import paths.PathBuilder;

public class ClientException extends Exception {
	/**
	 * Stays false unless the three-argument constructor sets it.
	 */
	public Boolean retryable = false;

    public ClientException() {
        super();
    }

    @Override
	public String getMessage() {
    	String msg = super.getMessage();
        Throwable cause = getCause();
        // With a cause, the result is the cause's message, a newline, then this message; without
        // one, it is just this message.
        return cause != null ? cause.getMessage() + "\n" + msg : msg;
	}

	public ClientException(String detailMessage) {
        super(PathBuilder.concat("[ErrorMessage]: ", detailMessage));
    }

    public ClientException(Throwable throwable) {
        super(throwable);
    }

    public ClientException(String detailMessage, Throwable throwable, Boolean retryable) {
        super(PathBuilder.concat("[ErrorMessage]: ", detailMessage), throwable);
        this.retryable = retryable;
    }
}
