package com.valrilix.gamebox.adapter;

/**
 * The type of the home page's weekly list adapter. GameFragment declares a field of this type and
 * never creates or uses one, so it has no members.
 */
public class GameWeeklyAdapter {
}
