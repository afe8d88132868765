package com.pridator.map.search.poisearch;

/** Search area bound for POI searches. */
public class MogoSearchBound {
}
