/*
 * Mutable holder for three strings with plain getters and setters; each field stays null until its
 * setter is called, and no checks are made on the values given.
 */
package com.bralerex.vidseed.ui.puzzle.sudoku1;

public class StringTriple {
    private String first;
    private String second;
    private String third;


    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
