package com.pridator.map.exception;

/** Error raised by map operations. */
public class MogoMapException extends Exception {

    public MogoMapException(String message) {
        super(message);
    }
}
