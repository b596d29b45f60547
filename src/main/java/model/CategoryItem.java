/*
 * Plain holder with public mutable fields; the constructor sets both.
 */
package model;

/**
 * One category: its name and its image's address.
 */
public class CategoryItem {
    public String name;
    public String image;

    public CategoryItem(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
