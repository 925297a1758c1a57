package app.error;

import app.validation2.ErrorSource;

/** Thrown by a validator with the error that tells the user what is wrong with the input. */
public final class LoggedException extends RuntimeException {

    public final ErrorSource details;

    public LoggedException(ErrorSource details) {
        // The error's message becomes the exception message, so logs carry it too.
        super(details.getMessage());
        this.details = details;
    }
}
