/*
 * Plain holder for a number code and a country name.
 */
package app.listeners;

public class StringPair {
    public String numberCode;
    public String country;
}
