package com.bralevel.shipper.bean;

/**
 * The server's plain answer: code (200 = done), message, and the result when there is one.
 */
public class Res<T> {
    public int code;
    public String message;
    public T result;
}
