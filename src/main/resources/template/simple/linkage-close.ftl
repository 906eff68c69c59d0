<#assign linkage=parameters.linkage/>
<select id="${linkage.inputId?html}" name="${parameters.name?default("")?html}"<#rt/>
<#if parameters.style?exists> style="${parameters.style?html}"</#if><#rt/>
<#if parameters.styleClass?exists> class="${parameters.styleClass?html}"</#if><#rt/>
<#if tag.size gt 1> size="${tag.size?c}"</#if>>
<#if parameters.emptyOption> <option value=""></option>
</#if>
<#list parameters.list![] as option>
 ${option.toHtml()}
</#list>
</select>
