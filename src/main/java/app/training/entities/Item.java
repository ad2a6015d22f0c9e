package app.training.entities;

/**
 * Element of v1/items. No field of it is read.
 */
public class Item {
}
