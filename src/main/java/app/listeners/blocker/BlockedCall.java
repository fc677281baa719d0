/*
 * Plain mutable row object; the checkbox handlers change its flags directly when they write them
 * to the database.
 */
package app.listeners.blocker;

/**
 * One blocked number with its call and message flags.
 */
public class BlockedCall {
    public String number;
    public boolean callBlocked;
    public boolean messageBlocked;

    public BlockedCall(String number, boolean callBlocked, boolean messageBlocked) {
        this.number = number;
        this.callBlocked = callBlocked;
        this.messageBlocked = messageBlocked;
    }
}
