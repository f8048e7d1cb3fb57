// Stand-in for Forge 1.6.4's net.minecraftforge.event.Event (engine not available here).
package net.minecraftforge.event;

public class Event {
}
