// Stand-in for an interface of Glide's request manager that Glide's build keeps under a
// generated name: one callback, a().
package com.bumptech.glide.manager;

public interface h_2 {
    void a();
}
