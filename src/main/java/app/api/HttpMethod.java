/*
 * Lists the HTTP verbs GET, POST, PUT and DELETE as constants.
 */
package app.api;

public enum HttpMethod {

    GET,
    POST,
    PUT,
    DELETE
}
