/*
 * Holds a list of ItemsEntity records, each carrying text, flag and numeric fields plus a nested
 * list of FilesEntity path-and-length pairs. All three classes extend Entity, and their state is
 * reached only through getters and setters; nothing is computed or checked. Values go in through
 * the setters and come out through the getters or the nested toString chain: HashBean prints its
 * list, and each ItemsEntity prints every field and then its files list.
 */
package com.domain.crawlink.com.crawlink.ui.bean;

import com.domain.crawlink.base.bean.Entity;

import java.util.List;

public class HashBean extends Entity {

    /**
     * Null until setItems runs, and toString then prints items=null; the list is kept by
     * reference, not copied.
     */
    private List<ItemsEntity> items;

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "HashBean{" +
                "items=" + items +
                '}';
    }

    /**
     * A separate type from Category.ItemsEntity despite the same simple name; here category is a
     * String, not a long, so imports must pick the right outer class.
     */
    public static class ItemsEntity extends Entity{
        private String comment;
        private boolean tagged;
        private String creator;
        /**
         * The underscores carry over into the accessor names, so the JavaBeans property names are
         * info_hash, create_time, source_ip and so on; renaming a field's accessor changes that
         * property name.
         */
        private String info_hash;
        private String create_time;
        private boolean maybe_fake;
        private int id;
        private String category;
        private String data_hash;
        private String name;
        private String extension;
        private boolean classified;
        private String source_ip;
        /**
         * length and requests default to 0, and the boolean flags to false, when never set, so
         * those values can't tell an unset field from a real one.
         */
        private long length;
        private int requests;
        private String last_seen;
        /**
         * Null until setFiles runs; kept by reference like items.
         */
        private List<FilesEntity> files;

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setTagged(boolean tagged) {
            this.tagged = tagged;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setInfo_hash(String info_hash) {
            this.info_hash = info_hash;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMaybe_fake(boolean maybe_fake) {
            this.maybe_fake = maybe_fake;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setData_hash(String data_hash) {
            this.data_hash = data_hash;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public void setClassified(boolean classified) {
            this.classified = classified;
        }

        public void setSource_ip(String source_ip) {
            this.source_ip = source_ip;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setRequests(int requests) {
            this.requests = requests;
        }

        public void setLast_seen(String last_seen) {
            this.last_seen = last_seen;
        }

        public void setFiles(List<FilesEntity> files) {
            this.files = files;
        }

        public String getComment() {
            return comment;
        }

        /**
         * Boolean getters use the get prefix rather than is; JavaBeans introspection accepts get
         * for booleans, so the property name stays tagged either way.
         */
        public boolean getTagged() {
            return tagged;
        }

        public String getCreator() {
            return creator;
        }

        public String getInfo_hash() {
            return info_hash;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean getMaybe_fake() {
            return maybe_fake;
        }

        public int getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public String getData_hash() {
            return data_hash;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }

        public boolean getClassified() {
            return classified;
        }

        public String getSource_ip() {
            return source_ip;
        }

        public long getLength() {
            return length;
        }

        public int getRequests() {
            return requests;
        }

        public String getLast_seen() {
            return last_seen;
        }

        public List<FilesEntity> getFiles() {
            return files;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers and flags are not, so an
            // unset string prints as 'null'. The files list prints each FilesEntity with its
            // inherited toString, since that class defines none.
            return "ItemsEntity{" +
                    "comment='" + comment + '\'' +
                    ", tagged=" + tagged +
                    ", creator='" + creator + '\'' +
                    ", info_hash='" + info_hash + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", maybe_fake=" + maybe_fake +
                    ", id=" + id +
                    ", category='" + category + '\'' +
                    ", data_hash='" + data_hash + '\'' +
                    ", name='" + name + '\'' +
                    ", extension='" + extension + '\'' +
                    ", classified=" + classified +
                    ", source_ip='" + source_ip + '\'' +
                    ", length=" + length +
                    ", requests=" + requests +
                    ", last_seen='" + last_seen + '\'' +
                    ", files=" + files +
                    '}';
        }

        /**
         * Pairs a path string with a long length; this length is separate from the enclosing
         * item's length, and nothing here relates the two.
         */
        public static class FilesEntity extends Entity{
            private String path;
            private long length;

            public void setPath(String path) {
                this.path = path;
            }

            public void setLength(long length) {
                this.length = length;
            }

            public String getPath() {
                return path;
            }

            public long getLength() {
                return length;
            }
        }
    }
}
