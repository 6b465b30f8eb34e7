/*
 * Holds one stored translation as a plain bean. The DAO reads and writes these fields, and the
 * History list shows each row's two texts with a label and a flag chosen by its index. In the
 * tests an index of 1 is English and 0 is Indonesian.
 */
package com.galrivia.translatecnen.Entity;

/**
 * One translation in the history: the source text and its language index, the target text and
 * its language index. Mapped by TranslatedDataDao.
 */
public class TranslatedData {

    /**
     * Null until the row is inserted. Insert then returns the key the database assigned.
     */
    private Long id;
    private int sourceIndex;
    /**
     * May be null, and a null source string is stored and loaded back as null.
     */
    private String sourceString;
    private int targetIndex;
    private String targetString;

    public TranslatedData(Long id, int sourceIndex, String sourceString, int targetIndex,
            String targetString) {
        this.id = id;
        this.sourceIndex = sourceIndex;
        this.sourceString = sourceString;
        this.targetIndex = targetIndex;
        this.targetString = targetString;
    }

    public TranslatedData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSourceIndex() {
        return this.sourceIndex;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    public String getSourceString() {
        return this.sourceString;
    }

    public void setSourceString(String sourceString) {
        this.sourceString = sourceString;
    }

    public int getTargetIndex() {
        return this.targetIndex;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public String getTargetString() {
        return this.targetString;
    }

    public void setTargetString(String targetString) {
        this.targetString = targetString;
    }
}
