package com.pririfen.tlakapp.ChatService.model;

/**
 * The chat board of the tour, as the chatboardgroupdata call answers it: the tour's group.
 */
public class ChatBoardList {

    private Group group;

    public ChatBoardList(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "ChatBoardList{group=" + group + "}";
    }
}
