/*
 * Plain mutable record that pairs a numeric code string with a city name.
 */
package app.listeners;

public class CodeEntry {
    public String numberCode;
    public String city;
}
