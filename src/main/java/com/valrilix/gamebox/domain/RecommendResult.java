package com.valrilix.gamebox.domain;

/**
 * An entry of the home page's weekly list.
 */
public class RecommendResult {
}
