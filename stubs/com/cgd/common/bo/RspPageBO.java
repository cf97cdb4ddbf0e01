// Stand-in for the maker's common BO library, which no registry serves: the page answer.
package com.cgd.common.bo;

import java.util.List;
import lombok.Data;

@Data
public class RspPageBO<T> {
    private List<T> rows;
}
