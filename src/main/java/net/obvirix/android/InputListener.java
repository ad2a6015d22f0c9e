/*
 * Callback contract: an implementer receives one String through inputResult.
 */
package net.obvirix.android;

public interface InputListener
{
    public void inputResult(String val);
}
